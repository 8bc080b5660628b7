#!/usr/bin/env python3
"""git merge driver for remap.map:  remap-merge.py %O %A %B  (base, ours -> result written to %A, theirs).
Blocks = a header line 'alias -> real:' and the indented/comment lines under it (the preamble is block None).
Result = ours; plus each block theirs added (inserted after the block it follows in theirs, so twin order holds);
plus member lines theirs added to a block that both have (appended after the block's last line that theirs had before it);
minus lines theirs deleted since base."""
import sys, re
H = re.compile(r'^(\S+) -> ')
def blocks(path):
    out, key, cur = [], None, []
    for line in open(path, encoding='utf-8').read().split('\n'):
        m = H.match(line)
        if m:
            out.append((key, cur)); key, cur = m.group(1), [line]
        else:
            cur.append(line)
    out.append((key, cur))
    return out
O, A, B = (blocks(p) for p in sys.argv[1:4])
od = {k: v for k, v in O}; ad = {k: v for k, v in A}
order = [k for k, _ in A]
res = {k: list(v) for k, v in A}
prev = None
for k, lines in B:
    if k not in res:
        if k in od:  # ours deleted it
            prev = k; continue
        i = order.index(prev) + 1 if prev in order else len(order)
        order.insert(i, k); res[k] = list(lines)
    else:
        base = od.get(k, [])
        cur = res[k]
        if k is not None and lines[0] != cur[0] and (not base or cur[0] == base[0]):
            cur[0] = lines[0]  # theirs changed the header line (its comment or raw/plain)
        for j, l in enumerate(lines):
            if j == 0 and k is not None:
                continue
            if l.strip() and l not in base and l not in cur:
                # after the previous line of theirs, if ours has it
                pos = len(cur)
                for p in range(j - 1, -1, -1):
                    if lines[p] in cur:
                        pos = cur.index(lines[p]) + 1; break
                while pos > 0 and pos == len(cur) and cur[pos - 1] == '':
                    pos -= 1
                cur.insert(pos, l)
        for l in base[1 if k is not None else 0:]:
            if l.strip() and l not in lines and l in cur:
                cur.remove(l)
    prev = k
for k in list(od):
    if k is not None and k in res and k not in dict(B) and k in ad and ad[k] == od[k]:
        order.remove(k); del res[k]
text = '\n'.join('\n'.join(res[k]) for k in order)
open(sys.argv[2], 'w', encoding='utf-8').write(text)
